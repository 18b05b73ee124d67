package app.di

import app.util.AppContainer

/** Builds one service of the app from the container, which supplies the services it needs. */
fun interface Definition<out T> {
    fun create(container: AppContainer): T
}
