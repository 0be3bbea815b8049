/*
 * Data-free EventBus signal, posted after login, logout or a teenager-mode change.
 */
package com.example.mhua360.event

class LoginStatusEvent
