/* Stand-in name for compose-foundation's text-classifier holder: n0.ClassifierRequest. */
package app.text

typealias ClassifierCache = n0.ClassifierRequest
