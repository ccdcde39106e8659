/*
 * Holds one HubUser, built once at class load, located in Ontario, Canada.
 */
package app.ui;

public abstract class DefaultProfile {
    public static final HubUser DEFAULT_PROFILE = new HubUser(null, "Example Member", "nthusiast", "Community member", "My car", new HubLocation("Canada", "Ontario"), kb.s_2.a);
}
