/*
 * Medical attention records and their wrapper; a null wrapper or a null list maps to null, as
 * MapperTest checks.
 */
package pe.com.peruapps.cubicol.domain.entity.medical_attention

data class MedicalAttentionPrinEntity(val attention: List<MedicalAttentionEntity>?)

data class MedicalAttentionEntity(
    val nombreUsuario: String?,
    val urlPhoto: String?,
    val sintoma: String?,
    val tratamiento: String?,
    val fecha: String?,
    val horIng: String?
)
