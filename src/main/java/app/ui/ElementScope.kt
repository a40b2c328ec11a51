package app.ui

/** The scope (a section of a server-driven page) an element is drawn in. */
interface ElementScope
