/*
 * Declares a marker annotation with no parameters; this file never applies it.
 */
package com.example.shendu.annotations

annotation class NoArg
