/*
 * Stand-in name for compose-ui-text's AndroidParagraphIntrinsics as the span lambda of ScreenLambda
 * kind 1 reads it (a dead library variant: only what the code touches): b = its text-style cache d3.d_2.
 */
package d3

class c_2(@JvmField var b: Any?)
