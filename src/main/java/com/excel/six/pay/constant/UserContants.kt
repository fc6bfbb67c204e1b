/*
 * String names for user info, token and comment state, plus the integer DEF_COMMENTS, 1.
 */
package com.excel.six.pay.constant

const val USER_INFO ="user_info"
const val TOKEN = "token"
const val COMMENT_FLAG = "comment_flag"
const val DEF_COMMENTS = 1

const val COMMENT_TIMES = "comment_times"

const val COMMENT_HUAWEI = "comment_huawei"
