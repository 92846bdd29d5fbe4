package com.fenvidor.jump.wordrelax.crossword.login.model;

/**
 * 类说明: 用户信息标志模型
 */
public interface UserModelMarker {
}
