/*
 * Memberless marker interface for the extra data a ModelProvider holds.
 */
package viewmodel

interface Extras
