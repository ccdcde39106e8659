package wa

/** A text field's onValueChange that stores the new text in its state: the same class as c0.s_2. */
typealias q2_2 = c0.s_2
