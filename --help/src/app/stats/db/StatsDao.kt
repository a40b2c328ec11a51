package app.stats.db

/** The stats DAO; its Room implementation is [StatsDao2]. */
interface StatsDao
