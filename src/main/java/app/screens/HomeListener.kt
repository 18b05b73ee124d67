package app.screens

import app.pager.PausableHost

/** The home logic, handed to its view (HomeScreen) as the visibility listener; UiFactory.createHomeScreen names it so. */
interface HomeListener : PausableHost

/** HomeScreen's name for [HomeListener]. */
typealias CartBMImpl = HomeListener
