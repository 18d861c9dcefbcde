package com.pellenex.trvddm;

/*
 * ****************************************************************************
 *  Sample class to trigger compile-time data binding generation.
 * ****************************************************************************
 */
public class DataBindingTriggerClass {
}
