/*
 * Holds a product's icon resource id and name, both mutable.
 */
package product

data class ProductItem constructor (
    var iconId: Int,
    var productName: String)
