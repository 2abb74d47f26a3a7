/*
 * Schema steps from version 1 to 8, each adding one column to an existing table. When the database
 * opens, Room runs the needed steps in order from the installed version, then checks the result
 * against the entities.
 */
package com.alreza.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL in the new column, and its type must match the entity field or
        // Room's post-migration check fails.
        database.execSQL("ALTER TABLE BookingExtended ADD COLUMN howItWorks TEXT")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite refuses to add a NOT NULL column without a non-null default, so existing rows
        // receive 0.
        database.execSQL("ALTER TABLE BookingExtended ADD COLUMN hideExtraQuestions INTEGER DEFAULT 0 NOT NULL")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE BookingExtended ADD COLUMN peopleCountQuestion TEXT")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AvailableBookingsDb ADD COLUMN topBanner TEXT")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE BookingExtended ADD COLUMN pendingPayment TEXT")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE BookingExtended ADD COLUMN extraQuestions TEXT")
    }
}

// No schema statements for this step; only the version number moves on.
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

/**
 * Every step above, in order, for Room.databaseBuilder's addMigrations.
 */
object DB {
    /**
     * Room chains steps by their start and end versions, so a version-3 database runs 3→4 through
     * 7→8.
     */
    val MIGRATIONS = listOf(
        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
        MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
    )
}
