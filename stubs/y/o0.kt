/* Stand-in name for a compose-foundation lazy-layout internal that SelectorFunction's kind 22 casts to (a dead library variant: no members used). */
package y

class o0
