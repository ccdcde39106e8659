/* Stand-in for the window recomposer's duration-scale job holder (a library internal): the job it keeps. */
package app.ui

import kotlinx.coroutines.Job

interface PausableHandle {
  var job: Job?
}
