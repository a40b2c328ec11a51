package app.logging

/** The log-tag holder, imported here under this package by some files. */
typealias LogTagBase = logging.LogTagBase
