/*
 * Builds REGIONS once at class load by passing four jb.h pairs to kb.w_2.k0, each pairing a
 * country name with its region names wrapped by ac.a_2.z. REGIONS is typed as Object, so readers
 * must cast it.
 */
package app.ui;

/**
 * Abstract, with REGIONS as its only member, so it exists just to hold that constant.
 */
public abstract class RegionData {
    // regions offered for each supported country
    public static final Object REGIONS = kb.w_2.k0(new jb.h[]{new jb.h("Canada", ac.a_2.z(new String[]{"Alberta", "British Columbia", "Manitoba", "New Brunswick", "Newfoundland and Labrador", "Nova Scotia", "Ontario", "Prince Edward Island", "Quebec", "Saskatchewan"})), new jb.h("USA", ac.a_2.z(new String[]{"California", "Florida", "Georgia", "Illinois", "Michigan", "New Jersey", "New York", "Ohio", "Pennsylvania", "Texas", "Washington"})), new jb.h("UK", ac.a_2.z(new String[]{"England", "Northern Ireland", "Scotland", "Wales"})), new jb.h("Australia", ac.a_2.z(new String[]{"New South Wales", "Queensland", "South Australia", "Victoria", "Western Australia"}))});
}
