/* Stand-in name for firebase-encoders' ObjectEncoderContext, written once as h9.e_2. */
package com.google.firebase.storage

typealias r_2 = h9.e_2
