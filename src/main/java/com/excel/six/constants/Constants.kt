package com.excel.six.constants

import com.excel.six.R
import com.excel.six.entities.ItemData

/**
 * Every course the app can open. The home tabs show the first six (basics) and the last six
 * (functions and skills), so keep that split when adding entries.
 */
val allResItems: List<ItemData> = listOf(
    ItemData("Excel零基础入门", null, 0, pid = "iqy_a_19rrhapi65"),
    ItemData("Excel小白脱白免费视频教程", null, 0, pid = "iqy_a_19rrh907e1"),
    ItemData("Excel基础篇", null, 0, pid = "iqy_playlist402364602"),
    ItemData("冯注龙的零基础Excel教程", null, 0, pid = "iqy_a_19rrh752bx"),
    ItemData("excel表格的基本操作教程视频", null, 0, pid = "iqy_playlist398060902"),
    ItemData("松哥 精通Excel2016基础篇", null, 0, pid = "iqy_a_19rrhs2me5"),
    ItemData("Excel教程", null, 0, pid = "iqy_a_19rrh9sgjl"),
    ItemData("财务会计数据处理Excel函数与公式", null, 0, pid = "iqy_a_19rrht2v81"),
    ItemData("EXCEL数据透视表与财务数据分类汇总", null, 0, pid = "iqy_a_19rrhasvwp"),
    ItemData("财务会计必备EXCEL超全秘籍技巧", null, 0, pid = "iqy_a_19rrhseq31"),
    ItemData("《Excel技巧大全》超全面办公必备技巧", null, 0, pid = "iqy_a_19rrhrhbnt"),
    ItemData("Excel逆袭系列", null, 0, pid = "iqy_a_19rrifu7bs"),
    ItemData("Excel进阶学习课程", null, 0, pid = "iqy_a_19rrgief3h")
)

/**
 * Six images; an index of 6 or more throws IndexOutOfBoundsException. allResItems has 13 entries,
 * so its first six are 0–5, its last six are 7–12, and index 6 is in neither tab.
 */
val allClassImages: List<Int> = listOf(
    R.drawable.class_1, R.drawable.class_2, R.drawable.class_3,
    R.drawable.class_4, R.drawable.class_5, R.drawable.class_6
)
