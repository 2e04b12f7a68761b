package com.tellenia.fvmm.bean;

/**
 *   "desc": "根据查重结果查询已经领取的工单的实体类"
 */

public class FindReceiveTaskIdBean {

}
