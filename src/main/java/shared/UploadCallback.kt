package shared

/** The garage form's name for [motion.ActionLambda]: kind 11 sets an uploaded vehicle photo's URL on the car and saves the profile. */
typealias UploadCallback = motion.ActionLambda
