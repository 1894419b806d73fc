/*
 * Memberless class; the tests check a model's type and identity against it.
 */
package androidx.lifecycle

class J_2
