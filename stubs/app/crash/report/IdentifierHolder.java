/* Stand-in for Crashlytics' AutoValue Session.User (not on the class path): the identifier it holds. */
package app.crash.report;

/**
 * Unlike the AutoValue class, this accepts null and compares by identity, not by identifier.
 */
public final class IdentifierHolder extends IdentifierSource {
    public final String identifier;

    public IdentifierHolder(String identifier) {
        this.identifier = identifier;
    }
}
