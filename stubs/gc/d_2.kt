/* Stand-in name for kotlin.text's MatcherMatchResult (what Regex.find/findAll hand out): a = the java.util.regex Matcher it reads. */
package gc

class d_2(@JvmField val a: java.util.regex.Matcher)
