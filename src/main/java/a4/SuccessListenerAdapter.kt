package a4

typealias SuccessListenerAdapter = listeners.SuccessListenerAdapter
