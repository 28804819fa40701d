package query.tasks;

import me.belnovo.m4.graphql.framework_old.GraphQLQuery;

public final class GraphQLQueryRunnable implements Runnable {
   public final Object data;
   public final GraphQLQuery query;
   public final int kind;

   public GraphQLQueryRunnable(GraphQLQuery query, Object data, int kind) {
      this.kind = kind;
      this.query = query;
      this.data = data;
   }

   @Override
   public final void run() {
      // Kind 0 uses deliverConvertedResult; any other kind uses deliverResult, each with the same
      // query and data.
      switch(this.kind) {
         case 0:
            GraphQLQuery.deliverConvertedResult(this.query, this.data);
            return;
         default:
            GraphQLQuery.deliverResult(this.query, this.data);
      }
   }
}
