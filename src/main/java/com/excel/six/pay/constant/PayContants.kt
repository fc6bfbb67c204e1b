/*
 * Payment channel codes, with WeChat as 1 and Alipay as 2, plus string names for the pay and
 * comment switches, a spare QQ entry, an app id, time usage and comment messages.
 */
package com.excel.six.pay.constant

const val WEIXIN_CHANNEL = 1
const val ALI_CHANNEL = 2

const val FREE_TIME = "free_time"


const val PAY_SWITCH = "pay_switch"
const val COMMENT_SWITCH = "comment_switch"
const val SPARE_QQ = "speaker_qq"

const val APP_ID = "com.hotsx.excel"

const val USED_TIME = "used_time"


const val COMMENT_OTHER_MSG = "comment_other_msg"

const val COMMENT_HW_MSG = "comment_hw_msg"
const val COMMENT_NORMAL_MSG = "comment_normal_msg"
