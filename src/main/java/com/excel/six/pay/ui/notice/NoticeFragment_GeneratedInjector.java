package com.excel.six.pay.ui.notice;

/**
 * Hilt calls this to fill the injected fields of a NoticeFragment.
 */
public interface NoticeFragment_GeneratedInjector {
  /**
   * Hilt_NoticeFragment casts its generated component to this on first attach.
   */
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
