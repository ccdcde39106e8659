/* Stand-in name for Compose's Density, as the legacy text field's content lambda (app.account.FieldContentLambda) holds it for its measure policy. */
package font

typealias Resolver = androidx.compose.ui.unit.Density
