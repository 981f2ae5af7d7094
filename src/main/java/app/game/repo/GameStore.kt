/*
 * Contract to add, remove and observe per-user game ids, and list all.
 */
package app.game.repo

interface GameStore {
    fun getAllGameIds(): String
    fun addGame(userId: String, gameId: String): Boolean
    fun observeGames(userId: String)
    fun removeGame(userId: String, gameId: String): Boolean
}
