/* Stand-in name for a compose-foundation lazy-list internal that SelectorFunction's unused constructor takes (a dead library variant: no members used). */
package x

class k_2
