/*
 * Launcher entry point that inherits WelcomeActivity's behaviour unchanged.
 */
package uni.UNIDF2211E.ui.welcome

class Launcher1 : WelcomeActivity()
