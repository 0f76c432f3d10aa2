/*
 * Generic event that carries a message string and an optional typed payload.
 */
package com.example.shendu.bean

class EventCenter<T> @JvmOverloads constructor(@JvmField var eventMsg: String, @JvmField var data: T? = null)
