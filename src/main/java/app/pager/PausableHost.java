/*
 * Host that can be told to pause and to resume.
 */
package app.pager;

public interface PausableHost {

    void onPause();

    void onResume();
}
