package app.controller

/**
 * What the auth check keeps its token beside: a holder of the app's context.
 */
interface CrashReporterDependency
