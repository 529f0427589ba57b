/*
 * Five review states: NOCHECK, CHECKING, SOMECHECK, CHECKOVER, then CHECKFAIL.
 */
package com.galromex.enums;

/**
 * 放款复核状态
 */
public enum ChkStatus {
   NOCHECK, CHECKING, SOMECHECK, CHECKOVER, CHECKFAIL;
}
