/*
 * Constants for the service base URL, a package name and the WeChat app id.
 */
package com.excel.six.pay.constant

const val SUB_URL = "http://service.example/api/v1_test/"
const val PACKAGE_NAME = "com.hotsx.base"
const val WEIXIN_APPID = "YOUR_WEIXIN_APPID"


const val ANDROID_ID = "ANDROID_WORD_ONE"
