/*
 * Defers handing one data object to a query's notifyResult, so the call can be queued and run
 * later.
 */
package query.tasks;

import me.belnovo.m4.graphql.framework_old.GraphQLQuery;

public final class GraphQLQueryRunnable implements Runnable {
   public final Object data;
   /**
    * Receiver of the notification; its notifyResult is called once each time run executes.
    */
   public final GraphQLQuery query;
   public final int kind;

   /**
    * Neither argument is checked; a null query makes run throw NullPointerException.
    */
   public GraphQLQueryRunnable(GraphQLQuery query, Object data, int kind) {
      this.kind = kind;
      this.query = query;
      this.data = data;
   }

   @Override
   public final void run() {
      // Every kind hands the data to the query's notifyResult.
      switch(this.kind) {
         case 0:
            this.query.notifyResult(this.data);
            return;
         default:
            this.query.notifyResult(this.data);
      }
   }
}
