/*
 * EventBus message; HomeFragment moves the pager to id, not position.
 */
package com.example.mhua360.event

class SelectHomeTabEvent(val position: Int, val id: Int)
