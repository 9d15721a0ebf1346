/*
 * Declares an empty public class, with no fields or methods.
 */
package com.telnofen;

public class DataBindingTriggerClass {
}
