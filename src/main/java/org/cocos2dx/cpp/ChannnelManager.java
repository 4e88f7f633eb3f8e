package org.cocos2dx.cpp;

/**
 * 渠道相关管理类
 * **/

public class ChannnelManager{}
