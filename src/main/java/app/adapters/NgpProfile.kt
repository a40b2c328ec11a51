package app.adapters

/** The sections page as the section builder reads it. */
typealias NgpProfile = PageRecord
