/* Stand-in for Compose foundation's text-classification menu item (newer than this Compose): the platform's TextClassification and which of its actions the item is (negative: the classification's own label and icon). */
package menu

import android.view.textclassifier.TextClassification

class ClassificationEntry(val classification: TextClassification, val actionIndex: Int)
