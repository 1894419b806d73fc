/*
 * Memberless abstract base class, so it cannot be instantiated itself.
 */
package runtime

abstract class FunctionBase
