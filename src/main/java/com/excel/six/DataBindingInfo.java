/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.excel.six;

public class DataBindingInfo {
}
