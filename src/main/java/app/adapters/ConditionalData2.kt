package app.adapters

/** The multi-headline treatment holder under the name `ConditionalAdapter2` was written for. */
typealias ConditionalData2 = TreatmentHolder
