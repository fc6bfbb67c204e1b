/*
 * Declares the hook used to inject dependencies into a CourseFragment instance.
 */
package com.excel.six.ui.home.page;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
