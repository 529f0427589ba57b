/*
 * Enumerates four category kinds: discuss, group, friend, and catch-all other.
 */
package com.galromex.enums;

/**
 * 类型枚举
 */
public enum CategroyFlag {
    discuss,
    group,
    friend,
    /** 其他概念 */
    other,
}
