package com.excel.six.entities

/**
 * One guide page; image is a drawable resource id.
 */
data class SplashData(val image: Int, val title: String, val subTitle: String, val buttonText: String)
