/*
 * Plain holder of a link outcome and whether the reader reported ready.
 */
package pos.controller.result;

import pos.controller.CommResult;

public class QueryResult {
    public CommResult commResult;
    public boolean ready;
}
