/*
 * Generic interface with no methods; InstructionProcessor implements it over byte arrays.
 */
package app.selvalix.device;

public interface Transformer<ResultType,ArgumentType>
{
}
