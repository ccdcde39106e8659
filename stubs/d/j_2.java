/* Stand-in name for the holder whose S() StateCallback calls (unidentified: an activity's menu/fully-drawn report or a sheet state); nothing builds one yet. */
package d;

public interface j_2 {
    void S();
}
