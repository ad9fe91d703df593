@file:JvmName("Dimensions")

package units

// The TIME'S UP dialog's link: its label and the action that leaves for home.
fun homeLink(onHome: () -> Any?) = "HOME" to onHome
