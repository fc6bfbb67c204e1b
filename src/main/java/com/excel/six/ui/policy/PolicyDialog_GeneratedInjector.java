/*
 * Declares the hook used to inject dependencies into a PolicyDialog instance.
 */
package com.excel.six.ui.policy;

public interface PolicyDialog_GeneratedInjector {
  void injectPolicyDialog(PolicyDialog policyDialog);
}
